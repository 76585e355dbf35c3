package com.cylador.foodproapp.syvavia.ui.order.disable

import android.content.Intent
import app.address.AppRepository
import app.databinding.OrderDisableMenuBinding2
import app.menu.ItemLoad
import app.menu.Option
import app.menu.menuItem
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import common.PickupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertNotNull

/**
 * The sold-out menu screen from the app's start: the order's lattes are not sold today at store 1001 (the back
 * end's menu list says so), so the order check (code 11) opens OrderDisableMenuActivity,
 * whose sync asks the store which of the order's menus it takes now (bana_app_menu_state_check: the latte is
 * sold out, code 203) and lists it; its cancel asks first and then closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDisableMenuTest {
    /** The cart's two lattes ordered for take-out at store 1001, whose latte is not sold today by then: the screen the order check opens. */
    private fun openSoldOutScreen(activity: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity, steps: OrderScreenTest): Pair<OrderDisableMenuActivity, OrderDisableMenuBinding2> {
        steps.addLattes(activity)
        val (cart, sheet) = steps.orderFromCart(activity)
        // by the time of the order, the store's latte is not sold today
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, userOption = "1;1", defaultIceCharge = 3500,
            takeoutIceCharge = 3500, storeIceCharge = 3500, todayNotSale = true)
        val shot = Option(11, 1, "추가", "샷 추가", "", 500, 3, false, 0, false, false, false, false, 1)
        AppRepository.loadItems(activity.appRepository, ItemLoad(1001, false, listOf(latte), listOf(shot), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        sheet.selectPickupType(PickupType.TakeOut)
        var started: Intent? = null
        idleUntil { if (started == null) started = shadowOf(cart).nextStartedActivity; started != null }
        val order = Robolectric.buildActivity(OrderActivity::class.java, started).setup().get()

        var soldOut: Intent? = null
        idleUntil { if (soldOut == null) soldOut = shadowOf(order).nextStartedActivity; soldOut != null }
        assertEquals(OrderDisableMenuActivity::class.java.name, soldOut!!.component!!.className)
        val screen = Robolectric.buildActivity(OrderDisableMenuActivity::class.java, soldOut).setup().get()
        return screen to androidx.databinding.DataBindingUtil.getBinding<OrderDisableMenuBinding2>(shadowOf(screen).contentView)!!
    }

    @Test
    fun aMenuTheStoreStopsSellingTodayOpensTheSoldOutScreenOnIt() = withStandInApp { server, activity ->
        val steps = OrderScreenTest()
        // from the app's start: two lattes chosen in the cart at 강남역점 (1001), which then stops selling the latte
        // today; the store's menus are loaded again (its menu screen opened anew: the back end's menu list says
        // so), the cart's lattes are ordered for take-out and the order check (store code 301, order check
        // code 11) opens the sold-out screen
        val order = openOrderOnTwoLattes(server, activity, chosen = { menu ->
            server.notSoldToday.add(102)
            Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.menu.MenuActivity::class.java, menu.intent).setup()
            idleUntil { activity.appRepository.findMenuItem(1001, 0, 102)?.first?.todayNotSale == true }
        })
        var soldOut: Intent? = null
        idleUntil { if (soldOut == null) soldOut = shadowOf(order).nextStartedActivity; soldOut != null }
        assertEquals(OrderDisableMenuActivity::class.java.name, soldOut!!.component!!.className)
        val screen = Robolectric.buildActivity(OrderDisableMenuActivity::class.java, soldOut).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<OrderDisableMenuBinding2>(shadowOf(screen).contentView)!!
        // the latte is sold out at the store (code 203): listed once, none of the order left to order
        idleUntil { binding.viewModel!!.disabledMenus.value?.size == 1 }
        assertEquals(emptyList<Any>(), binding.viewModel!!.remainingMenus.value)
        assertEquals(true, binding.viewModel!!.partialFailure.value)
        idleUntil { screen.menuAdapter.itemCount == 1 && "카페라떼" in texts(binding.categoryList).joinToString() }
        val shown = texts(binding.root)
        assertTrue(shown.toString(), "주문할 수 없는 메뉴 1개" in shown && "주문할 수 없는 메뉴가 있습니다." in shown)

        // cancelling asks first; yes closes the screen
        binding.closeButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        steps.click(ShadowDialog.getLatestDialog(), "예")
        idleUntil { screen.isFinishing }
    }

    @Test
    fun aMenuWhoseOptionIsNotServedIsListedWithItsOptionsCleared() = withStandInApp { server, activity ->
        // the store takes the latte but not an option of it (code 301)
        server.rows("menu_state").replaceAll { if (it[1].trim() == "102") listOf("1001", "102", "301") else it }
        val (screen, binding) = openSoldOutScreen(activity, OrderScreenTest())
        idleUntil { binding.viewModel!!.optionMenus.value?.size == 1 }
        assertEquals(emptyList<Any>(), binding.viewModel!!.disabledMenus.value)
        assertEquals(false, binding.viewModel!!.partialFailure.value)
        val changed = binding.viewModel!!.optionMenus.value!!.single() as app.menu.Menu
        assertEquals(0L, changed.id)
        assertTrue(changed.menuOptions.isNotEmpty() && changed.menuOptions.all { it.option.addOptionCharge == 0 })
        idleUntil { screen.optionAdapter.itemCount == 1 && "옵션 변경 1건" in texts(binding.root) }

        // going on ordering (the tree's step, SuspendTaskLambda case 11): the pending order keeps the
        // latte as the option list holds it, its option kept with the charge the sync cleared
        binding.guideButton.performClick()
        idleUntil { screen.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf(102 to "11;"), activity.appRepository.orderItems.value.map { it.itemId to it.joinOptionIds }.distinct())
    }

    /** The option list's row names its menu, though no charge has the row's id 0. */
    @Test
    fun theOptionListNamesTheMenuWhoseOptionIsNotServed() = withStandInApp { server, activity ->
        server.rows("menu_state").replaceAll { if (it[1].trim() == "102") listOf("1001", "102", "301") else it }
        val (screen, binding) = openSoldOutScreen(activity, OrderScreenTest())
        idleUntil { screen.optionAdapter.itemCount == 1 }
        val list = binding.menuList.apply { measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) }
        assertEquals(listOf("카페라떼"), texts(list))
    }

    @Test
    fun goingOnWithEveryMenuSoldOutLeavesTheScreenOpenAndTheOrderAsItWas() = withStandInApp { _, activity ->
        val (screen, binding) = openSoldOutScreen(activity, OrderScreenTest())
        idleUntil { binding.viewModel!!.disabledMenus.value?.size == 1 }
        val pending = activity.appRepository.orderItems.value
        binding.guideButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(false, screen.isFinishing)
        assertTrue(pending.isNotEmpty())
        assertEquals(pending, activity.appRepository.orderItems.value)
    }

    /** The sold-out screen's back button shows its arrow (the icon under its touch area). */
    @Test
    fun theScreensBackButtonShowsItsArrow() = withStandInApp { _, activity ->
        val (screen, _) = openSoldOutScreen(activity, OrderScreenTest())
        assertNotNull(screen.findViewById<android.widget.ImageView>(com.cylador.foodproapp.syvavia.R.id.icon_back).drawable)
    }
}
