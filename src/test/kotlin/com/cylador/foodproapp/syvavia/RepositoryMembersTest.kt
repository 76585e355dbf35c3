package com.cylador.foodproapp.syvavia

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MenuActivityBinding
import app.menu.FreeEventMenu
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import types.OrderType
import app.membership.PointHistoryType
import com.cylador.foodproapp.syvavia.data.common.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Repository members that the app's screens reach, run from the started app against the TLV
 * stand-in through the screen that calls them.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryMembersTest {
    @Test
    fun theIntroScreenLoadsTheStoreListAndTheChosenStoresMenus() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.configFlow.value = Config2(1001, 1)
        // the intro screen's refresh (AppRepository.refresh) loads what is out of date
        startIntro().setup()
        idleUntil { app.storeLoad.value.stores.isNotEmpty() && app.itemLoad.value?.fcode == 1001 }
        assertEquals("강남역점", app.getStore(1001)!!.name)
        // AppRepository.menu (StoreTrackContinuation's): a free event's items as free menus of the loaded store,
        // an item the store does not hold left out
        val free = runBlocking { app.menu(1001, 0, FreeEventMenu("102,99999", ""), false) }
        assertEquals(listOf(102 to true), free.map { it.item.id to it.free })
    }

    @Test
    fun theMenuScreensChangeButtonLoadsTheStoresAgainAndGoesBackToBasic() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java))
            .setup().get()
        val card: MenuActivityBinding = DataBindingUtil.getBinding(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        idleUntil { app.storeLoad.value.time > 0L }
        val loaded = app.storeLoad.value.time
        Thread.sleep(5)
        card.changeButton.performClick()
        // AppRepository.reload: the store list again, even though it is not out of date
        idleUntil { app.storeLoad.value.time > loaded && app.itemLoad.value?.fcode == 1001 }
        assertEquals(OrderType.Basic, screen.viewModel.orderTypeFlow.value)
    }

    @Test
    fun aPointChargeByCardCanBeCancelledOnlyWhileItsPointsAreHeld() = withStandInApp { server, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        // the paid NICE payment 4901 (3,000 won) charges the points, as the charge screen asks it
        assertEquals("", runBlocking { app.orderRepository.getSuccess(3000, 4901) })
        // the point history's charge row (PointLogSuspendTask asks ApiRepository.getCardName)
        fun charge() = runBlocking { app.fetchPointLogs(Duration.of(0), PointHistoryType.ALL) }!!.single { it.cardId == 4901 }
        assertTrue(charge().cancelable)
        server.points[4]!!.current = 1000
        assertEquals("충전한 포인트를 사용하여 취소할 수 없습니다", charge().cancelableMessage)
    }
}
