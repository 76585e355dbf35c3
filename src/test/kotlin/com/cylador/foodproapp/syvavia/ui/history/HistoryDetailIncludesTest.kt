package com.cylador.foodproapp.syvavia.ui.history

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OrderItemBinding6
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * From the history tab of the started app, an order's detail page shows the tree's includes of the
 * page: the stamps an order being made still earns (a tap opens their notice), and for an order
 * delivered its address and how it was paid, with the app payment's card.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailIncludesTest {

    @Test
    fun anOrderBeingMadeShowsTheStampsItEarnsAndTheirNotice() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1) { it.cardCompany = "신한카드"; it.cardNumber = "9410-****-****-1234" }
        val stamps = detail.findViewById<TextView>(R.id.text_history_detail_stamp_expected)
        idleUntil { stamps.isShown && stamps.text.toString() == "픽업 주문으로 스탬프 1개가 적립될 예정입니다." }
        // not an order of today: no making notice
        assertFalse(detail.findViewById<View>(R.id.include_making_notice).isShown)
        // a pickup: no address, nothing paid on delivery; paid in the app by card
        assertFalse(detail.findViewById<View>(R.id.text_history_detail_delivery_address).isShown)
        assertFalse(detail.findViewById<View>(R.id.text_history_detail_delivery_pay).isShown)
        idleUntil { detail.findViewById<TextView>(R.id.text_history_detail_mobile_pay).let { it.isShown && it.text.toString() == "신용/체크카드(신한카드)" } }

        detail.findViewById<View>(R.id.button_history_detail_stamp_notice).performClick()
        val page = (detail.supportFragmentManager.fragments.first() as NavHostFragment).childFragmentManager.fragments.first() as HistoryDetailFragment
        idleUntil { page.childFragmentManager.findFragmentByTag("ORDER_STAMP_NOTICE_DIALOG_FRAGMENT")?.isAdded == true }
    }

    /** The member's order placed from the app's start (two lattes, paid by his registered card): its detail, as a point log's row opens it, shows the stamps it earns. */
    @Test
    fun anOrderPlacedShowsTheStampsItEarns() = withStandInApp { server, activity ->
        val placed = com.cylador.foodproapp.syvavia.ui.order.placeTwoLattesByCard(server, activity)
        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, android.content.Intent(activity, HistoryDetailActivity::class.java)
            .putExtra("ORDER_ID", placed).putExtra("NAVIGATION", "Rcp")).setup().get()
        val stamps = detail.findViewById<TextView>(R.id.text_history_detail_stamp_expected)
        idleUntil { stamps.isShown && stamps.text.toString() == "픽업 주문으로 스탬프 2개가 적립될 예정입니다." }
    }

    /**
     * An order being made today: the store makes a menu of an order taken before it (the pre-make list), so
     * the page shows the making notice and the making state; an order of another day (the October one) never asks for it.
     */
    @Test
    fun anOrderBeingMadeTodayShowsTheMakingNoticeWhileTheStoreMakesOthersFirst() = withStandInApp { server, activity ->
        val detail = openTheOrderOfToday(server, activity)
        idleUntil { detail.findViewById<View>(R.id.include_making_notice).isShown }
        assertEquals(listOf("카페라떼"), detail.viewModel.relatedMenus.value!!.map { it.menuItem.name })
        idleUntil { detail.findViewById<TextView>(R.id.text_history_detail_making_state).text.toString() == "제조 대기 1건" }
        // the notice's lines (filled by nothing) show no empty line
        assertEquals(emptyList<Int>(), listOf(R.id.text_dot_making_notice_01, R.id.text_making_notice_01, R.id.text_dot_making_notice_02,
            R.id.text_making_notice_02).filter { detail.findViewById<TextView>(it).let { line -> line.isShown && line.text.isEmpty() } })
    }

    /** The making include's switch: the member is told by push when the order starts being made, and can turn it off again. */
    @Test
    fun theMakingPushOfAnOrderOfTodayIsSwitchedOnAndOff() = withStandInApp { server, activity ->
        val detail = openTheOrderOfToday(server, activity)
        val label = detail.findViewById<TextView>(R.id.text_history_detail_making_alarm)
        val switch = detail.findViewById<com.cylador.foodproapp.syvavia.widget.CheckableImageView>(R.id.image_history_detail_making_alarm)
        idleUntil { label.isShown && label.text.toString() == "알림 ON" }
        assertFalse(switch.isChecked)
        idleUntil { switch.height >= 48 * detail.resources.displayMetrics.density } // it was 24dp
        switch.performClick()
        idleUntil { server.preMakePush[7110] == true && label.text.toString() == "알림 OFF" && switch.isChecked }
        switch.performClick()
        idleUntil { server.preMakePush[7110] == false && label.text.toString() == "알림 ON" && !switch.isChecked }
    }

    /** A pickup placed with a request to its store: its requests show it under 요청사항. */
    @Test
    fun aPickupsRequestToItsStoreShowsOnItsDetail() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1) { it.pickupMessage = "얼음 적게 주세요" }
        idleUntil { com.cylador.foodproapp.syvavia.ui.membership.texts(detail.window.decorView).let { it.contains("요청사항") && it[it.indexOf("요청사항") + 1] == "얼음 적게 주세요" } }
    }

    /** The detail of the member's order of today being made (7110, added here), store 1001 making an earlier order's latte first. */
    private fun openTheOrderOfToday(server: TlvStandInServer, activity: IntroActivity): HistoryDetailActivity {
        server.orders.getValue(7003).item = "102"
        val format = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA)
        val today = format.format(java.util.Date())
        val tomorrow = format.format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        val mine = TlvStandInServer.Order(7110, 1001, 1)
        mine.date = "$today 000100"; mine.item = "101"; mine.count = 1; mine.charge = 3000
        server.orders[mine.id] = mine

        val list = showOrders(server, activity, today, tomorrow, 1).recyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        ((list.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6).containerLayout.performClick()
        return Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    @Test
    fun aDeliveredOrderShowsItsAddressAndHowItWasPaid() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 0)
        val address = detail.findViewById<TextView>(R.id.text_history_detail_delivery_address)
        idleUntil { address.isShown && address.text.toString() == "서울 강남구 테헤란로 152 5층" }
        assertEquals("바로결제", detail.findViewById<TextView>(R.id.text_history_detail_delivery_pay).text.toString())
        assertFalse(detail.findViewById<View>(R.id.text_history_detail_stamp_expected).isShown)
    }

    /** The cart include's header dates the order as the state include beside it writes its times, not in the back end's text. */
    @Test
    fun theCartHeaderDatesTheOrderAsThePageWritesItsTimes() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1)
        val date = detail.findViewById<TextView>(R.id.text_history_detail_order_date)
        idleUntil { date.text.isNotEmpty() && detail.findViewById<TextView>(R.id.four_time_1).text.isNotEmpty() }
        assertEquals(listOf("2025.10.20 10:10", "2025.10.20 10:10"), listOf(date.text.toString(), detail.findViewById<TextView>(R.id.four_time_1).text.toString()))
    }

    /**
     * Laid out on a phone, the cart header's menu count and order date, and the store include's phone and map
     * (shown as the binding shows them for a store that gave both), stand apart, not drawn over each other.
     */
    @Test
    fun theCartHeaderAndTheStoresPhoneAndMapDoNotOverlap() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1)
        val count = detail.findViewById<TextView>(R.id.text_history_detail_menu_count)
        val date = detail.findViewById<TextView>(R.id.text_history_detail_order_date)
        idleUntil { count.text.isNotEmpty() && date.text.isNotEmpty() }
        val phone = detail.findViewById<TextView>(R.id.text_history_detail_store_phone)
        val map = detail.findViewById<TextView>(R.id.text_history_detail_store_map)
        phone.text = "02-555-1234"
        listOf(phone, map, detail.findViewById<View>(R.id.layout_history_detail_store_info)).forEach { it.visibility = View.VISIBLE }
        val root = detail.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        fun bounds(view: View) = Rect(view.left, view.top, view.right, view.bottom)
        assertFalse(Rect.intersects(bounds(count), bounds(date)))
        assertFalse(Rect.intersects(bounds(phone), bounds(map)))
    }
}

/**
 * The detail of the member's order at [row] of October 2025 (newest first: 7104 delivered, 7103 being made:
 * added here, as an order being made is a current order to the other screens; its [menus] by id, [prepare] changes it), opened from the history tab.
 */
fun openTheOrderOfOctober2025(server: TlvStandInServer, activity: IntroActivity, row: Int, menus: String = "101",
                              prepare: (TlvStandInServer.Order) -> Unit = {}): HistoryDetailActivity {
    val making = TlvStandInServer.Order(7103, 1001, 1)
    making.date = "20251020 101000"; making.item = menus; making.count = 1; making.charge = 3000; making.stamps = 1
    prepare(making)
    server.orders[making.id] = making
    val list = showOrders(server, activity, "20251001", "20251031", 2).recyclerView
    idleUntil { list.findViewHolderForAdapterPosition(row) != null }
    ((list.findViewHolderForAdapterPosition(row) as HistoryItemViewHolder).binding as OrderItemBinding6).containerLayout.performClick()
    val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    idleUntil { detail.findViewById<TextView>(R.id.text_history_detail_store)?.text?.toString() == "강남역점" }
    return detail
}
